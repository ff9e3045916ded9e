package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The network stack the services share, which the component builds: one logging interceptor, one
 * OkHttp client, one Gson and one Retrofit on the host of the current environment (ApiConfig).
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule
