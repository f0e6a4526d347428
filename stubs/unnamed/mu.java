package unnamed;

import android.graphics.Shader;

// Stand-in for Compose UI graphics' ShaderBrush of a given shader under its obfuscated name.
public class mu extends jr3 {
    final Shader shader;

    public mu(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader b(long size) {
        return shader;
    }
}
