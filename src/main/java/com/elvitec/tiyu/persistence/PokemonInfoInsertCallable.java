/*
 * Inserts one PokemonInfo inside a transaction. If the insert throws, setTransactionSuccessful is
 * skipped and the finally block ends the transaction without committing. The dao and info fields
 * must be set before call runs.
 */
package com.elvitec.tiyu.persistence;

import com.elvitec.tiyu.model.PokemonInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PokemonInfoInsertCallable implements  Callable<Unit>{

    public PokemonInfoDao_Impl dao;
    public PokemonInfo info;

    @Override
    public Unit call() throws Exception {
        PokemonInfoDao_Impl.getDatabase(dao).beginTransaction();
        try {
            PokemonInfoDao_Impl.getInsertionAdapter(dao).insert(info);
            PokemonInfoDao_Impl.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            PokemonInfoDao_Impl.getDatabase(dao).endTransaction();
        }
    }
}
