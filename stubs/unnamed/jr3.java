package unnamed;

import android.graphics.Shader;

// Stand-in for Compose UI graphics' ShaderBrush under its obfuscated name: b gives the shader for a size.
public abstract class jr3 implements lu {
    public abstract Shader b(long size);
}
