/**
 * Every test class runs with native graphics (real pixels for the photos), so that all of them share
 * one Robolectric sandbox and so one backend stand-in: a second sandbox would load the backend again
 * and find its port taken.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package maf.newzoom.info;

import org.robolectric.annotation.GraphicsMode;
