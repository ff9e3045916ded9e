/*
 * Stores the received UserSeaWorld in the view model's seaWorld field.
 */
package app.user.async

import com.lib.model.user.UserSeaWorld
import com.module.user.vm.MyVM

class UserSeaWorldHandler(private val vm: MyVM) : (UserSeaWorld) -> Unit {
    override fun invoke(world: UserSeaWorld) {
        vm.seaWorld.set(world)
    }
}
