// Stand-in for the IM SDK (no network): a chat user's name and portrait.
package io.rong.imlib.model

import android.net.Uri

class UserInfo(val userId: String?, val name: String?, val portraitUri: Uri?)
