// Stand-in for the Kotlin collections facade bundled under this obfuscated name (listOf(element)).
package com.bumptech.glide;

import java.util.Collections;
import java.util.List;

public class c_2 {
    /** A read-only list holding only element. */
    public static List z(Object element) {
        return Collections.singletonList(element);
    }
}
