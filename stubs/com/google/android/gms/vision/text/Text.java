// Stand-in for Google Mobile Vision's Text (com.google.android.gms:play-services-vision), which
// no reachable registry serves: a piece of recognized text, its box and its parts.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

public interface Text {

    String getValue();

    Rect getBoundingBox();

    List<? extends Text> getComponents();
}
