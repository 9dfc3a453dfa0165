// Stand-in for cc.fussen.cache.Cache, written from the callers (CacheUtils): a key/value store on
// disk, one file per key under the app's files dir, each value written with ObjectOutputStream
// (values must be Serializable), with the values read or saved in this process kept in memory: a
// read hands back the same object each time, so a change made to it (TokenInterceptor sets the
// new token on getUserInfo()'s object without saving) is seen by later reads.
package cc.fussen.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Cache {
    /** Keyed by the value's file, so each app data dir (each Robolectric test) has its own. */
    private static final Map<File, Object> memory = Collections.synchronizedMap(new HashMap<>());
    private final File dir;

    private Cache(Context context) {
        dir = new File(context.getFilesDir(), "cache");
        dir.mkdirs();
    }

    public static Cache with(Context context) {
        return new Cache(context);
    }

    public void saveCache(String key, Object value) {
        memory.put(file(key), value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** null when nothing (readable) is stored under the key. */
    public <T> T getCache(String key, Class<T> clazz) {
        if (memory.containsKey(file(key))) {
            return clazz.cast(memory.get(file(key)));
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            T value = clazz.cast(in.readObject());
            memory.put(file(key), value);
            return value;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public void remove(String key) {
        memory.remove(file(key));
        file(key).delete();
    }

    private File file(String key) {
        return new File(dir, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }
}
