// Stand-in for FirebaseUI Auth, which no registry here serves: deletes the signed-in user of the
// Firebase Authentication stand-in. Only the members that the app calls are here.
package com.firebase.ui.auth

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {
    companion object {
        private val instance = AuthUI()

        @JvmStatic
        fun getInstance() = instance
    }

    fun delete(context: Context): Task<Void> = FirebaseAuth.getInstance().deleteCurrentUser()
}
