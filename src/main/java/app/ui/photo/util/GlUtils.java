/*
 * Helpers for OpenGL ES 3.0. loadTexture turns an asset image into a bound 2D texture, and
 * compileShader builds a shader and logs failures. checkGlError reports the pending GL error,
 * createFloatBuffer copies floats into native memory, and readAssetText returns an asset as a
 * String that can serve as compileShader source. The GL methods act on the context current on the
 * calling thread.
 */
package app.ui.photo.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.common.strings.core.StringBuilders;
import app.util.text.codec.core.StringDecoder;

/** Shader辅助方法 */
public class GlUtils {

    /** 4x4的单位矩阵 */
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        // Being public final fixes only the reference; any caller can still overwrite the 16
        // elements for every other user.
        Matrix.setIdentityM(IDENTITY_MATRIX, 0); // 4x4的单位矩阵
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 30);
    }

    /** 加载资源图片作为纹理 */
    public static int loadTexture(final Context context, final String filename) {
        // glGenTextures writes the new name into an array, so a one-slot array receives it.
        final int[] textureHandle = new int[1];
        // 生成纹理对象
        GLES30.glGenTextures(1, textureHandle, 0);
        // 生成纹理成功
        if (textureHandle[0] != GLES30.GL_FALSE) {
            // An IOException is only printed, so a missing asset leaves bitmap null and execution
            // still reaches the bind and upload below.
            Bitmap bitmap = null; // 位图
            // Passed as the mip level to texImage2D. Level 0 is the base level, and no other
            // levels are created.
            int position = Constants.DEFAULT_INDEX;
            final AssetManager assetManager = context.getResources().getAssets(); // 应用资源
            // 从资源中解码位图
            try {
                final InputStream inputStream = assetManager.open(filename);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) { e.printStackTrace(); }
            // 绑定到纹理 openGL
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0]);
            // 设置过滤
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            // GL_LINEAR as the minifying filter samples only the base level, so the texture is
            // complete without mipmaps.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            // 设置环绕方式
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            // 生成图片
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, position, bitmap, 0);
            // texImage2D has already copied the pixels into GL, so the bitmap's memory can be
            // released at once.
            bitmap.recycle();
        }
        // GL_FALSE is 0, so this check fires exactly when glGenTextures gave no name. A handle of
        // 0 skips the load and throws; a handle of 5 loads the image and returns 5.
        if (textureHandle[0] == 0) {
            throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            },  89));
        }
        return textureHandle[0];
    }

    // 编译着色器
    public static int compileShader(int type, String shaderCode) {
        int shader = GLES30.glCreateShader(type);
        checkGlError(StringDecoder.decode(new byte[] {
        },  246) + type);
        GLES30.glShaderSource(shader, shaderCode);
        GLES30.glCompileShader(shader);
        final int[] compileStatus = new int[1];
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compileStatus, 0);
        // A status of 0 means compilation failed; the type and the shader info log are then
        // written to the log.
        if (compileStatus[0] == 0) {
            final String tag = StringDecoder.decode(new byte[] {
            },  154);
            final StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(new byte[] {
            },  174, builder, type);
            Log.e(tag, builder.append(StringDecoder.decode(new byte[]{
                    },  124)).toString());
            Log.e(StringDecoder.decode(new byte[] { }, 247),
                    StringDecoder.decode(new byte[]{
                    },  131)
                            + GLES30.glGetShaderInfoLog(shader));
            // The failed shader is deleted and 0 is returned, the same value glCreateShader gives
            // on error, so callers test one sentinel.
            GLES30.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    // openGL检查
    public static void checkGlError(String label) {
        // glGetError returns one error flag per call, so at most one error is reported and nothing
        // is thrown. For GL_INVALID_ENUM (1280), the message ends in 500.
        final int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            final String message = StringBuilders.builderFor(label)
                    .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[] {
                    },  37))
                    .append(Integer.toHexString(error)).toString();
            Log.e(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
            },  149), message);
        }
    }

    /** 将float类型的数组包装为FloatBuffer */
    public static FloatBuffer createFloatBuffer(float[] floatArray) {
        // Four bytes per float, so 8 floats take 32 bytes. Direct native-order memory is what GL
        // reads from.
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(floatArray.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        final FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        // put leaves the position at the end; the rewind after it returns the position to 0, so
        // readers start at the first float.
        floatBuffer.put(floatArray);
        ((Buffer) floatBuffer).position(0);
        return floatBuffer;
    }

    /** 读取资源资产文本 */
    public static String readAssetText(Context context, String fileName) {
        String result = null;
        // 获取资源管理和输入流
        final AssetManager assetManager = context.getResources().getAssets();
        final InputStream inputStream;
        try {
             inputStream = assetManager.open(fileName);
        } catch (IOException e) { e.printStackTrace(); return null; }
        if (inputStream == null) {
            return null;
        }
        // 读取输入流
        try {
            final BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            final StringBuilder stringBuilder = new StringBuilder();
            String nextLine = null;
            while ((nextLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(nextLine);
                // readLine drops line terminators, and a decoded separator is appended after every
                // line, the last one included.
                stringBuilder.append(StringDecoder.decode(new byte[]{
                },  25));
            }
            bufferedReader.close();
            result = stringBuilder.toString();
        } catch (IOException e) { e.printStackTrace(); }
        return result;
    }

}
