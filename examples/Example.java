/*
 * Prints the app's build constants, then the hex ids of a few resources drawn from both R classes.
 * The last id is an attr id, read from a styleable array at its paired index.
 */
package examples;

import com.qualaza.gykatong.BuildConfig;
import com.qualaza.gykatong.R;

/** Plays the app's caller: prints the build info and a few resource ids from both R classes. */
public class Example {

    public static void main(String[] args) {
        System.out.println("application id: " + BuildConfig.APPLICATION_ID);
        System.out.println("version: " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
        System.out.println("build type: " + BuildConfig.BUILD_TYPE);
        System.out.println("app drawable icon: " + hex(R.drawable.icon));
        System.out.println("app string app_name: " + hex(R.string.app_name));
        System.out.println("login layout gy_activity_e_login: " + hex(com.g.gysdk.R.layout.gy_activity_e_login));
        // The styleable index is a position in the gtGifView array, so the element read there is
        // the attr id itself.
        System.out.println("login attr gtPaused via styleable gtGifView: "
                + hex(com.g.gysdk.R.styleable.gtGifView[com.g.gysdk.R.styleable.gtGifView_gtPaused]));
    }

    private static String hex(int id) {
        // Eight padded hex digits show every byte, so 2130771968 prints as 0x7f010000.
        return String.format("0x%08x", id);
    }
}
