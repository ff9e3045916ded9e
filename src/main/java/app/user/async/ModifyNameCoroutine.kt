/*
 * Forwards the new name to the main service's rename request.
 */
package app.user.async

import com.module.user.vm.ModifyNameVM

suspend fun ModifyNameVM.modifyName(name: String) =
    mainService.modifyName(name)
