package app.user.async

import com.module.user.vm.MessageVM

/**
 * Forwards userId unchanged to messageService and returns its result.
 */
suspend fun MessageVM.requestMessageReadAll(userId: String) =
    messageService.requestMessageReadAll(userId)
