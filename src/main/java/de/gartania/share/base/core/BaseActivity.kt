/*
 * Open base for the app's activities, adding nothing to AppCompatActivity.
 */
package de.gartania.share.base.core

open class BaseActivity : androidx.appcompat.app.AppCompatActivity()
