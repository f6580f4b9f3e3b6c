/*
 * Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk, not served). The chat service can't be had
 * here; configure only keeps the website id.
 */
package im.crisp.client.external;

import android.content.Context;

public class Crisp {
    private static String websiteId;

    public static void configure(Context context, String id) {
        websiteId = id;
    }
}
