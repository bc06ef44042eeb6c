// Stand-in for Google Mobile Vision's TextRecognizer (com.google.android.gms:play-services-vision),
// which no reachable registry serves. Compile-only for now: it recognizes nothing, reports itself
// not operational and returns no blocks. A later task is to give it real OCR (Tess4J).
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class TextRecognizer {

    private TextRecognizer() {
    }

    public boolean isOperational() {
        return false;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        return new SparseArray<TextBlock>();
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
