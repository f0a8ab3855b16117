/*
 * Builds a TypeResponseConverter for Dagger from the Moshi its provider yields. get calls
 * newInstance, which constructs a new converter on each call.
 */
package com.elvitec.tiyu.persistence;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TypeResponseConverter_Factory implements Factory<TypeResponseConverter> {

    public Provider<Moshi> moshiProvider;

    @Override
    public TypeResponseConverter get() {
        return newInstance(moshiProvider.get());
    }

    public static TypeResponseConverter newInstance(Moshi moshi) {
        return new TypeResponseConverter(moshi);
    }
}
