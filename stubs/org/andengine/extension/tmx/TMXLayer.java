// Stand-in for AndEngine's TMXLayer: a tile layer; its tiles are not read.
package org.andengine.extension.tmx;

public class TMXLayer {
}
