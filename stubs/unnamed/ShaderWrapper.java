package unnamed;

import android.graphics.RuntimeShader;

// Stand-in for Compose ui-graphics' wrapper of a platform shader (the Shader a ShaderBrush hands
// out), as ComponentUtils.createShader builds one from AGSL.
public final class ShaderWrapper {
    public final RuntimeShader shader;

    public ShaderWrapper(RuntimeShader shader) {
        this.shader = shader;
    }
}
