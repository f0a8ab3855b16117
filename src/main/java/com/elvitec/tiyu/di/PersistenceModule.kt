/*
 * Gives the Hilt singleton graph one Moshi, one Room database and the database's two DAOs. Dagger
 * resolves the chain Moshi to TypeResponseConverter to AppDatabase to the DAOs. As a result, both
 * DAOs share the single database instance, and the converter handed to Room is the one built from
 * the shared Moshi.
 */
package com.elvitec.tiyu.di

import android.app.Application
import androidx.room.Room
import com.elvitec.tiyu.persistence.AppDatabase
import com.elvitec.tiyu.persistence.PokemonDao
import com.elvitec.tiyu.persistence.PokemonInfoDao
import com.elvitec.tiyu.persistence.TypeResponseConverter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application, typeResponseConverter: TypeResponseConverter): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "Tiyu.db")
            .addTypeConverter(typeResponseConverter)
            .build()

    @Provides
    @Singleton
    fun providePokemonDao(appDatabase: AppDatabase): PokemonDao = appDatabase.pokemonDao()

    @Provides
    @Singleton
    fun providePokemonInfoDao(appDatabase: AppDatabase): PokemonInfoDao = appDatabase.pokemonInfoDao()

    @Provides
    @Singleton
    fun provideTypeResponseConverter(moshi: Moshi): TypeResponseConverter = TypeResponseConverter(moshi)
}
