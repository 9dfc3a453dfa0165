// Stand-in for EasyPhotos' com.huantansheng.easyphotos.engine.ImageEngine (library not served), written from
// the app's callers. The stand-in album is the system's picker and loads no images itself, so the
// interface asks nothing of an engine.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
