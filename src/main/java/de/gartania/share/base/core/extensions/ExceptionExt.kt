/*
 * Turns an exception into a localized message for display. Connection and timeout failures share
 * one string, and the app's own exceptions get dedicated strings. HTTP errors are tested in order:
 * status 403, status 500, known server messages, then status 400 using the error body. Anything
 * unmatched gets the unexpected-error string with the exception message appended.
 */
package de.gartania.share.base.core.extensions

import android.content.Context

import de.gartania.share.base.R
import de.gartania.share.base.core.InvalidBaseUrlException
import de.gartania.share.base.core.NoPermissionToUseBaiduException
import de.gartania.share.base.core.ShareApp

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

/**
 * The context defaults to ShareApp.context, so callers without their own Context still get
 * localized strings.
 */
fun Exception.userReadableMessage(context: Context = ShareApp.context): String {
    return when (this) {
        is ConnectException -> context.getString(R.string.check_internet_connection)
        is SocketTimeoutException -> context.getString(R.string.check_internet_connection)
        is UnknownHostException ->  context.getString(R.string.error_couldnt_connect)
        is InvalidBaseUrlException -> context.getString(R.string.invalid_company_key)
        is NoPermissionToUseBaiduException -> context.getString(R.string.exception_missing_baidu_permission)
        is HttpException -> {
            // Status codes are checked before message texts, so a 403 or 500 returns its string
            // even when message() would match a text below.
            return if (code() == 403) {
                context.getString(R.string.no_permission)
            } else if (code() == 500) {
                context.getString(R.string.internal_server_error)
            } else if (message().equals("Token is expired.") ) {
                context.getString(R.string.token_expired)
            } else if (message().equals("User is inactive or deleted.") ) {
                context.getString(R.string.error_user_inactive_or_deleted)
            } else if (message().matches(Regex("The product (.*) is not allowed for that team."))) {
                context.getString(R.string.error_not_member_of_team_for_product)
            } else if (message().equals("This device is already registered.")) {
                context.getString(R.string.device_registered)
            } else if (code() == 400) {
             // The code reaches this branch only when no known message matched. A missing response
             // or error body throws at !!, and the catch returns the generic fallback.
             return try {
                    // error body of the HTTP response
                    val body = response()!!.errorBody()!!.string()
                    // This compares against the localized string, so the body must contain the
                    // text in the device's current language.
                    if ( body.contains(context.getString(R.string.call_already_finished)) ) {
                        context.getString(R.string.call_already_finished)
                    } else {
                        // This strips a single-string JSON array wrapper, so ["abc"] becomes abc.
                        // Each affix is removed only if it is present.
                        body.removePrefix("[\"").removeSuffix("\"]")
                    }
                } catch(e: Exception) {
                   context.getString(R.string.unexpected_error) + " " + message
                }
            } else {
                context.getString(R.string.unexpected_error) + " " + message
            }
        }
        is SSLHandshakeException -> context.getString(R.string.unexpected_error) + " " + message
        else -> context.getString(R.string.unexpected_error) + " " + message
    }
}
