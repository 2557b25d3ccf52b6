// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), not the
// real library: written for this project from what its code calls. GoogleSignInOptions and
// GoogleSignInAccount are the real classes from play-services-base.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * Sign-in with no Google account on the device. Nobody is signed in, and the sign-in screen's result
 * fails with ApiException (status 12501, sign-in cancelled). Only a test can change that, with
 * {@link #setNextSignInAccount(String, String)}; the account a sign-in returns then becomes the last
 * signed-in account of this process, until signOut.
 */
public final class GoogleSignIn {
    /** The status code of a sign-in that ended with no account chosen (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    static final int SIGN_IN_CANCELLED = 12501;

    private static final Object LOCK = new Object();
    private static GoogleSignInAccount lastSignedInAccount;
    private static GoogleSignInOptions signInOptions;
    private static String nextEmail;
    private static String nextIdToken;

    private GoogleSignIn() {
    }

    // ---- test-facing: the account the next sign-in returns (no app or stub code calls this) ----

    /**
     * For tests only: the next getSignedInAccountFromIntent succeeds with an account of this email.
     * The account carries what the app's options asked for: the email if they request it, the id
     * token if they request one (then this idToken), and an id made from the email. It is used once.
     * A null email clears an account set before and not yet used.
     */
    public static void setNextSignInAccount(String email, String idToken) {
        synchronized (LOCK) {
            nextEmail = email;
            nextIdToken = email == null ? null : idToken;
        }
    }

    // ---- the API ----

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        if (activity == null || options == null) {
            throw new NullPointerException("activity and options must not be null");
        }
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        synchronized (LOCK) {
            return lastSignedInAccount;
        }
    }

    /** Ends the sign-in a sign-in intent began: its account, or an ApiException. The task is complete. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        synchronized (LOCK) {
            GoogleSignInOptions options = signInOptions != null ? signInOptions : GoogleSignInOptions.DEFAULT_SIGN_IN;
            signInOptions = null;
            String email = nextEmail;
            String idToken = nextIdToken;
            nextEmail = null;
            nextIdToken = null;
            if (email == null) {
                return Tasks.forException(new ApiException(
                        new Status(SIGN_IN_CANCELLED, "Sign-in ended with no account chosen.")));
            }
            GoogleSignInAccount account = account(options, email, idToken);
            lastSignedInAccount = account;
            return Tasks.forResult(account);
        }
    }

    static void beginSignIn(GoogleSignInOptions options) {
        synchronized (LOCK) {
            signInOptions = options;
        }
    }

    static void signOut() {
        synchronized (LOCK) {
            lastSignedInAccount = null;
        }
    }

    private static GoogleSignInAccount account(GoogleSignInOptions options, String email, String idToken) {
        boolean emailRequested = false;
        for (Scope scope : options.getScopes()) {
            if ("email".equals(scope.getScopeUri())) {
                emailRequested = true;
            }
        }
        String id = Long.toString(UUID.nameUUIDFromBytes(
                email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
        long expiresAtSecs = System.currentTimeMillis() / 1000 + 3600;
        // GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
        //   expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName):
        // the order read from the getters of play-services-base 17.0.0's class.
        return new GoogleSignInAccount(3, id,
                options.isIdTokenRequested() ? idToken : null,
                emailRequested ? email : null,
                null, null, null, expiresAtSecs, id,
                new ArrayList<>(options.getScopes()), null, null);
    }
}
