// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), not the
// real library: written for this project from what its code calls. GoogleSignInOptions and
// GoogleSignInAccount are the real classes from play-services-base.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The client GoogleSignIn.getClient gives: it makes the sign-in intent and signs out. */
public final class GoogleSignInClient {
    /** The action of the sign-in intent (the real sign-in screen answers it). */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent to start for a result. Starting it begins a sign-in with this client's options;
     * GoogleSignIn.getSignedInAccountFromIntent(data) ends it.
     */
    public Intent getSignInIntent() {
        GoogleSignIn.beginSignIn(options);
        return new Intent(ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra("config", options);
    }

    /** Forgets the signed-in account; the task is complete. */
    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
