// Stand-in for Google Mobile Vision's TextRecognizer (com.google.android.gms:play-services-vision),
// which no reachable registry serves. It hands the frame's picture to Tesseract through Tess4J
// (net.sourceforge.tess4j:tess4j) with Debian's libtesseract and its Indonesian data
// (tesseract-ocr-ind). Each recognised line is one TextBlock, with its text and its box in the
// frame's pixels; as in Vision, a block's components are its lines (here the one line) and a
// line's components are its words.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;
import net.sourceforge.tess4j.util.LoadLibs;

public class TextRecognizer {

    /** Where Debian's tesseract-ocr-* packages put the language data. */
    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private final Tesseract tesseract;

    private TextRecognizer(Tesseract tesseract) {
        this.tesseract = tesseract;
    }

    /** True when libtesseract loaded and the Indonesian data is there. */
    public boolean isOperational() {
        return tesseract != null;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);

        // Unlike Vision, where each word belongs to exactly one line, a word is listed under every
        // line box holding its centre, and under none if no box holds it.
        List<Word> words = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_WORD);
        SparseArray<TextBlock> blocks = new SparseArray<>();
        for (Word line : tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE)) {
            String value = line.getText().trim();
            if (value.isEmpty()) {
                continue;
            }
            Rect box = rect(line.getBoundingBox());
            List<Part> parts = new ArrayList<>();
            for (Word word : words) {
                Rect r = rect(word.getBoundingBox());
                if (box.contains(r.centerX(), r.centerY())) {
                    parts.add(new Part(word.getText().trim(), r, Collections.<Text>emptyList()));
                }
            }
            blocks.append(blocks.size(), new TextBlock(value, box, Collections.singletonList(new Part(value, box, parts))));
        }
        return blocks;
    }

    private static Rect rect(Rectangle r) {
        return new Rect(r.x, r.y, r.x + r.width, r.y + r.height);
    }

    /** A recognised line or word. */
    private static final class Part implements Text {

        private final String value;
        private final Rect box;
        private final List<? extends Text> components;

        Part(String value, Rect box, List<? extends Text> components) {
            this.value = value;
            this.box = box;
            this.components = components;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public Rect getBoundingBox() {
            return box;
        }

        @Override
        public List<? extends Text> getComponents() {
            return components;
        }
    }

    public static class Builder {

        /**
         * The context is ignored here; Vision's builder keeps it to set up its native detector.
         */
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            try {
                // Loads libtesseract through JNA from the system's library path.
                LoadLibs.getTessAPIInstance();
                if (new File(TESSDATA, "ind.traineddata").isFile()) {
                    Tesseract tesseract = new Tesseract();
                    tesseract.setDatapath(TESSDATA);
                    tesseract.setLanguage("ind");
                    return new TextRecognizer(tesseract);
                }
            } catch (Throwable e) {
                Log.w("TextRecognizer", "Tesseract not available: " + e);
            }
            return new TextRecognizer(null);
        }
    }
}
