// Stand-in for Anko 0.10.8 (org.jetbrains.anko:anko-sdk27, not served): the one view property the app sets.
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.net.Uri
import android.widget.ImageView

var ImageView.imageURI: Uri?
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setImageURI(v)
