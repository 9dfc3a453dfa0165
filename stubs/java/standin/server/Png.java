// Stand-in for the app's backend: draws the PNG images it serves (captcha, banners, guide, order documents).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class Png {
    /** 3x5 digit glyphs, one bit per pixel, rows top to bottom. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    final int w, h;
    final int[] rgb;

    Png(int w, int h, int background) {
        this.w = w;
        this.h = h;
        rgb = new int[w * h];
        java.util.Arrays.fill(rgb, background);
    }

    void rect(int x, int y, int rw, int rh, int color) {
        for (int j = Math.max(0, y); j < Math.min(h, y + rh); j++)
            for (int i = Math.max(0, x); i < Math.min(w, x + rw); i++) rgb[j * w + i] = color;
    }

    /** Draws the digits of text at scale s; other characters leave a gap. */
    void text(String text, int x, int y, int s, int color) {
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9')
                for (int b = 0; b < 15; b++)
                    if (DIGITS[c - '0'].charAt(b) == '1') rect(x + b % 3 * s, y + b / 3 * s, s, s, color);
            x += 4 * s;
        }
    }

    void noise(Random random, int dots) {
        for (int k = 0; k < dots; k++) rgb[random.nextInt(rgb.length)] = random.nextInt(0x1000000);
    }

    byte[] bytes() {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
