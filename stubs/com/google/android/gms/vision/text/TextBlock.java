// Stand-in for Google Mobile Vision's TextBlock (com.google.android.gms:play-services-vision),
// which no reachable registry serves: a block of recognized text whose components are its lines.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

public class TextBlock implements Text {

    private final String value;
    private final Rect boundingBox;
    private final List<? extends Text> components;

    public TextBlock(String value, Rect boundingBox, List<? extends Text> components) {
        this.value = value;
        this.boundingBox = boundingBox;
        this.components = components;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }
}
