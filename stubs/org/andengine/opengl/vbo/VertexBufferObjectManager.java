// Stand-in for AndEngine's VertexBufferObjectManager: no buffers, as nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
