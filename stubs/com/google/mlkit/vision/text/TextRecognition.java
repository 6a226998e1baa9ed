// Stand-in for ML Kit's TextRecognition: recognizes with Debian's libtesseract (English data) through tess4j's JNA binding.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.ITessAPI.TessPageSegMode;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognition {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    /** Recognition runs off the main thread; the task's listeners are called on the main thread. */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        // The options are ignored: every client reads with Tesseract's English data rather than an
        // ML Kit model.
        return image -> {
            TaskCompletionSource<Text> result = new TaskCompletionSource<>();
            EXECUTOR.execute(() -> {
                try {
                    result.setResult(recognize(image.getBitmap()));
                } catch (RuntimeException e) {
                    result.setException(e);
                } catch (LinkageError e) { // libtesseract missing
                    result.setException(new IllegalStateException("Tesseract is not installed", e));
                }
            });
            return result.getTask();
        };
    }

    private static Text recognize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) {
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        rgb.flip();

        // the binding loads libtesseract on first use
        TessAPI tesseract = TessAPI.INSTANCE;
        TessBaseAPI api = tesseract.TessBaseAPICreate();
        try {
            // null datapath: the library's own tessdata folder (Debian's tesseract-ocr-eng)
            if (tesseract.TessBaseAPIInit3(api, null, "eng") != 0) {
                throw new IllegalStateException("Tesseract English data not found");
            }
            tesseract.TessBaseAPISetPageSegMode(api, TessPageSegMode.PSM_AUTO);
            tesseract.TessBaseAPISetImage(api, rgb, width, height, 3, width * 3);
            if (tesseract.TessBaseAPIRecognize(api, null) != 0) {
                throw new IllegalStateException("Tesseract could not recognize the image");
            }
            return readBlocks(tesseract, api);
        } finally {
            tesseract.TessBaseAPIEnd(api);
            tesseract.TessBaseAPIDelete(api);
        }
    }

    private static Text readBlocks(TessAPI tesseract, TessBaseAPI api) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        TessResultIterator iterator = tesseract.TessBaseAPIGetIterator(api);
        if (iterator == null) return new Text(blocks);
        List<Text.Line> lines = new ArrayList<>();
        // Lines are grouped into blocks by Tesseract's layout analysis and carry only their text,
        // without the boxes, confidences or elements that ML Kit's lines have.
        do {
            if (tesseract.TessPageIteratorIsAtBeginningOf(tesseract.TessResultIteratorGetPageIterator(iterator),
                    TessPageIteratorLevel.RIL_BLOCK) != 0 && !lines.isEmpty()) {
                blocks.add(new Text.TextBlock(lines));
                lines = new ArrayList<>();
            }
            Pointer utf8 = tesseract.TessResultIteratorGetUTF8Text(iterator, TessPageIteratorLevel.RIL_TEXTLINE);
            if (utf8 != null) {
                String line = utf8.getString(0, StandardCharsets.UTF_8.name()).trim();
                tesseract.TessDeleteText(utf8);
                if (!line.isEmpty()) lines.add(new Text.Line(line));
            }
        } while (tesseract.TessResultIteratorNext(iterator, TessPageIteratorLevel.RIL_TEXTLINE) != 0);
        tesseract.TessResultIteratorDelete(iterator);
        if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
        return new Text(blocks);
    }
}
