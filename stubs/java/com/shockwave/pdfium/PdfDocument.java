// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (see PdfiumCore): an open document as the
// page sizes, in points, that PdfiumCore read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    final List<float[]> pages = new ArrayList<>();

    /** The document's information dictionary; PdfiumCore reads none. */
    public static class Meta {
    }

    /** An outline entry; PdfiumCore reads none. */
    public static class Bookmark {
    }

    /** A link on a page; PdfiumCore reads none. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
