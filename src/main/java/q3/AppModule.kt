package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App-wide bindings beyond the network and the database; it binds nothing today.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule
