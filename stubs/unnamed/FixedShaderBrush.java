package unnamed;

import android.graphics.Shader;

// Stand-in for Compose UI graphics' ShaderBrush of a given shader.
public class FixedShaderBrush extends ShaderBackedBrush {
    final Shader shader;

    public FixedShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader b(long size) {
        return shader;
    }
}
