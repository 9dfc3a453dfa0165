// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore, whose native renderer (libjniPdfium.so)
// cannot load on the JVM. Written from the calls android-pdf-viewer's PDFView makes: it opens the file,
// counts its pages from the PDF's page objects (/Type /Page, each with its /MediaBox or the document's)
// by plain parsing, and renders blank pages. No bookmarks, links or metadata are read.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return newDocument(in.readAllBytes(), password);
        } finally {
            fd.close();
        }
    }

    /** Each object (text up to "endobj") of type /Page is a page; its size in points comes from its MediaBox. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File not in PDF format or corrupted.");
        Matcher any = BOX.matcher(text);
        float[] documentBox = any.find() ? box(any) : new float[]{612, 792};
        PdfDocument document = new PdfDocument();
        for (String object : text.split("endobj")) {
            if (!PAGE.matcher(object).find()) continue;
            Matcher own = BOX.matcher(object);
            document.pages.add(own.find() ? box(own) : documentBox);
        }
        if (document.pages.isEmpty()) throw new IOException("File not in PDF format or corrupted.");
        return document;
    }

    private static float[] box(Matcher m) {
        return new float[]{Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)), Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))};
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pages.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density (points are 1/72 inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] box = doc.pages.get(index);
        return new Size((int) (box[0] * dpi / 72), (int) (box[1] * dpi / 72));
    }

    /** Draws the page as a blank sheet. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
                                 int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    /** Maps a rectangle in page points (origin bottom left) onto the drawn page (origin top left). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate,
                                 RectF coords) {
        float[] box = doc.pages.get(pageIndex);
        float sx = sizeX / box[0], sy = sizeY / box[1];
        return new RectF(startX + coords.left * sx, startY + (box[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (box[1] - coords.bottom) * sy);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
    }
}
