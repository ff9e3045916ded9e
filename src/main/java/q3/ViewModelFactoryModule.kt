package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * View model factory bindings; Hilt's view model factory serves the pages, so it binds nothing today.
 */
@Module
@InstallIn(SingletonComponent::class)
class ViewModelFactoryModule
