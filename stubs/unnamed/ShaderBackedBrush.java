package unnamed;

import android.graphics.Shader;

// Stand-in for Compose UI graphics' ShaderBrush: b gives the shader for a size.
public abstract class ShaderBackedBrush implements GraphicsBrush {
    public abstract Shader b(long size);
}
