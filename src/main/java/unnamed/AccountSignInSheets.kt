package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Which sign-in sheets of the settings screen's account section are open: the school mail
 * account's ([mailSheetOpen]). The settings screen remembers one and hands it to the account section, whose
 * mail row opens the sheet and whose sheet closes it.
 */
class AccountSignInSheets {
    @JvmField
    val mailSheetOpen: MutableState<Boolean> = mutableStateOf(false)
}
