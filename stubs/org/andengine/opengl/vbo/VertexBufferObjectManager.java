// Stand-in for AndEngine: holds the vertex buffers of what is drawn; nothing is drawn here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
