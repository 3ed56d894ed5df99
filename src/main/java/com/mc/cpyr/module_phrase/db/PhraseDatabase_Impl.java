/*
 * Builds and checks the on-device phrase database and hands out its single RecordStore. The main
 * method, oOo000oo, wraps an anonymous callback in an O0O0O0O_2 helper; the callback creates the
 * schema, runs statements on open, forwards open events to the outer class's callback list, and
 * checks the stored schema against the expected one. The helper is then passed, with the context
 * and name from the incoming oO00OO0O, to a factory taken from that same object. oOooooO and
 * ooOOoO0 return fixed lookup maps, and getPhraseDao builds the DAO once and shares it across
 * threads.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import o00OOO0O.o0oooOo0.ooOOoO0_2;
import o00OOO0O.oOO00.O0O0O0O_2;
import o00OOO0O.oOO00.oO00OO0O;
import o00OOO0O.oOO00.oo0O0o00_2;
import o00OOO0O.oOO00.oo0OooOO.oOo000oo;
import app.core.util.text.codec.ByteStringDecoder;
import app.data.api.PageDaoImpl;
import app.data.api.RecordStore;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Starting index for every callback-list loop below; each loop counts up from this 0 to the
     * list size.
     */
    public static final int initialValue = 0;
    /**
     * Volatile so that a thread taking the unlocked fast path in getPhraseDao sees a fully built
     * PageDaoImpl, not a half-initialised one.
     */
    public volatile RecordStore phraseDao;

    @Override
    public o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO oOo000oo(oO00OO0O sceneConfig) {
        // The integer 1 passed to the callback and the two trailing strings passed to the helper
        // are fixed here; nothing else in this class changes them.
        O0O0O0O_2 openHelper = new O0O0O0O_2(sceneConfig, new O0O0O0O_2.ooO00ooO(1) {

            @Override
            public void ooO00ooO(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // Each decoded string is run as one statement against db, in the order written;
                // later statements may depend on objects made by earlier ones.
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 16));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 121));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 90));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 54));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 128));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 168));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 97));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 244));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 134));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 134));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 227));
            }

            @Override
            public void oO0o0OOO(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // Delegates all work for this event to a static helper, passing the same db.
                o00OOO0O.oOO00.oo0OooOO.oOOo0OO0.ooO00ooO(db);
            }

            @Override
            public void oOOo0OO0(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // Four statements run first, then one built from the same arguments as the first
                // statement of ooO00ooO above.
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 188));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 107));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 221));
                db.oooO000O(ooOOoO0_2.oOOooo00(new byte[]{}, 245));
                db.oooO000O(ByteStringDecoder.decode(new byte[]{}, 16));
                // The outer list may be null, so each loop here and below checks it first and does
                // nothing when it is absent. This loop only checks that each entry is non-null.
                List<RoomDatabase.oOOo0OO0> list = PhraseDatabase_Impl.this.oooO000O;
                if (list != null) {
                    int size = list.size();
                    for (int i = PhraseDatabase_Impl.initialValue; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.oooO000O.get(i));
                    }
                }
            }

            @Override
            public void oOo000oo(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // The outer field is set before oooo0OOO and the list entries run, so by the time
                // they are called it already holds db.
                PhraseDatabase_Impl.this.ooO00ooO_4 = db;
                PhraseDatabase_Impl.this.oooo0OOO(db);
                List<RoomDatabase.oOOo0OO0> list = PhraseDatabase_Impl.this.oooO000O;
                if (list != null) {
                    int size = list.size();
                    for (int i = PhraseDatabase_Impl.initialValue; i < size; i++) {
                        // Each registered entry receives the same db, in list order; a null entry
                        // would throw here.
                        PhraseDatabase_Impl.this.oooO000O.get(i).ooO00ooO(db);
                    }
                }
            }

            @Override
            public void oOooooO(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // As in oOOo0OO0, entries are only checked for null; nothing is called on them.
                List<RoomDatabase.oOOo0OO0> list = PhraseDatabase_Impl.this.oooO000O;
                if (list != null) {
                    int size = list.size();
                    for (int i = PhraseDatabase_Impl.initialValue; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.oooO000O.get(i));
                    }
                }
            }

            @Override
            public void ooOOoO0(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
            }

            @Override
            public O0O0O0O_2.oOOo0OO0 o0oo0ooo(o00OOO0O.ooO0O0o0.ooO00ooO.oOOo0OO0 db) {
                // Expected column descriptors for one table, keyed by decoded names; seven
                // entries, matching the capacity given.
                HashMap hashMap = new HashMap(7);
                // Only this descriptor has 1 as its fourth argument; the others pass 0.
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 171), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 57), ooOOoO0_2.oOOooo00(new byte[]{}, 5), true, 1, null, 1));
                hashMap.put(ooOOoO0_2.oOOooo00(new byte[]{}, 198), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 5), ooOOoO0_2.oOOooo00(new byte[]{}, 114), true, 0, null, 1));
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 24), new oOo000oo.ooO00ooO(ooOOoO0_2.oOOooo00(new byte[]{}, 192), ByteStringDecoder.decode(new byte[]{}, 254), true, 0, null, 1));
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 241), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 103), ByteStringDecoder.decode(new byte[]{}, 121), true, 0, null, 1));
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 57), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 172), ooOOoO0_2.oOOooo00(new byte[]{}, 89), true, 0, null, 1));
                hashMap.put(ooOOoO0_2.oOOooo00(new byte[]{}, 69), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 35), ByteStringDecoder.decode(new byte[]{}, 114), true, 0, null, 1));
                // The only descriptor whose third argument is false; the other six pass true.
                hashMap.put(ByteStringDecoder.decode(new byte[]{}, 104), new oOo000oo.ooO00ooO(ByteStringDecoder.decode(new byte[]{}, 122), ooOOoO0_2.oOOooo00(new byte[]{}, 56), false, 0, null, 1));
                // Empty set passed as the third part of the table description.
                HashSet hashSet = new HashSet(0);
                HashSet indices = new HashSet(4);
                // Two of the four index descriptors have empty column lists and two list one
                // column each; all four pass false.
                indices.add(new oOo000oo.oOo000oo_2(ByteStringDecoder.decode(new byte[]{}, 93), false, Arrays.asList(new String[]{})));
                indices.add(new oOo000oo.oOo000oo_2(ByteStringDecoder.decode(new byte[]{}, 183), false, Arrays.asList(new String[]{ooOOoO0_2.oOOooo00(new byte[]{}, 55)})));
                indices.add(new oOo000oo.oOo000oo_2(ByteStringDecoder.decode(new byte[]{}, 143), false, Arrays.asList(new String[]{ooOOoO0_2.oOOooo00(new byte[]{}, 232)})));
                indices.add(new oOo000oo.oOo000oo_2(ByteStringDecoder.decode(new byte[]{}, 115), false, Arrays.asList(new String[]{})));
                // The expected description is compared through equals against one read back from
                // db, so the keys, descriptors, set and indices must all match exactly.
                oOo000oo tableInfo = new oOo000oo(ByteStringDecoder.decode(new byte[]{}, 243), hashMap, hashSet, indices);
                oOo000oo read = oOo000oo.ooO00ooO(db, ByteStringDecoder.decode(new byte[]{}, 130));
                // The checks stop at the first mismatch. If the table matches but secondInfo does
                // not, the result is false with a message joining the expected and read values,
                // and the third and fourth checks never run.
                if (!tableInfo.equals(read)) {
                    return new O0O0O0O_2.oOOo0OO0(false, ByteStringDecoder.decode(new byte[]{}, 77) + tableInfo + ooOOoO0_2.oOOooo00(new byte[]{}, 64) + read);
                }
                // Each remaining check builds an expected descriptor from two strings and reads
                // the live one from db by a single string.
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 columnInfo = new o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2(ByteStringDecoder.decode(new byte[]{}, 161), ByteStringDecoder.decode(new byte[]{}, 151));
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 readFirst = o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2.ooO00ooO(db, ooOOoO0_2.oOOooo00(new byte[]{}, 245));
                if (!columnInfo.equals(readFirst)) {
                    return new O0O0O0O_2.oOOo0OO0(false, ooOOoO0_2.oOOooo00(new byte[]{}, 170) + columnInfo + ByteStringDecoder.decode(new byte[]{}, 114) + readFirst);
                }
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 secondInfo = new o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2(ooOOoO0_2.oOOooo00(new byte[]{}, 195), ByteStringDecoder.decode(new byte[]{}, 37));
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 readSecond = o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2.ooO00ooO(db, ByteStringDecoder.decode(new byte[]{}, 187));
                if (!secondInfo.equals(readSecond)) {
                    return new O0O0O0O_2.oOOo0OO0(false, ByteStringDecoder.decode(new byte[]{}, 38) + secondInfo + ooOOoO0_2.oOOooo00(new byte[]{}, 115) + readSecond);
                }
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 thirdInfo = new o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2(ooOOoO0_2.oOOooo00(new byte[]{}, 129), ooOOoO0_2.oOOooo00(new byte[]{}, 34));
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 readThird = o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2.ooO00ooO(db, ByteStringDecoder.decode(new byte[]{}, 208));
                if (!thirdInfo.equals(readThird)) {
                    return new O0O0O0O_2.oOOo0OO0(false, ByteStringDecoder.decode(new byte[]{}, 220) + thirdInfo + ooOOoO0_2.oOOooo00(new byte[]{}, 228) + readThird);
                }
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 fourthInfo = new o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2(ooOOoO0_2.oOOooo00(new byte[]{}, 56), ByteStringDecoder.decode(new byte[]{}, 13));
                o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2 readFourth = o00OOO0O.oOO00.oo0OooOO.ooOOoO0_2.ooO00ooO(db, ooOOoO0_2.oOOooo00(new byte[]{}, 209));
                // The result is true with a null message only when all five comparisons have
                // matched.
                if (fourthInfo.equals(readFourth)) {
                    return new O0O0O0O_2.oOOo0OO0(true, null);
                }
                return new O0O0O0O_2.oOOo0OO0(false, ByteStringDecoder.decode(new byte[]{}, 113) + fourthInfo + ooOOoO0_2.oOOooo00(new byte[]{}, 148) + readFourth);
            }
        }, ooOOoO0_2.oOOooo00(new byte[]{}, 161), ByteStringDecoder.decode(new byte[]{}, 61));
        // Context and name both come from the incoming configuration object.
        Context context = sceneConfig.oOOo0OO0;
        String name = sceneConfig.oOooooO;
        // A null context fails fast with the exception below, before anything is opened. Otherwise
        // the result comes from the factory held in sceneConfig.ooO00ooO, given the context, name,
        // helper and false.
        if (context != null) {
            return sceneConfig.ooO00ooO.ooO00ooO(new o00OOO0O.ooO0O0o0.ooO00ooO.oOooooO.oOOo0OO0(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public oo0O0o00_2 oOooooO() {
        // The first map stays empty; only the second is filled.
        HashMap<String, String> tableNames = new HashMap<>(0);
        // Four keys, each mapped to a set holding exactly one decoded string; the object is built
        // with this, both maps and one more string.
        HashMap tableSets = new HashMap(4);
        HashSet firstSet = new HashSet(1);
        firstSet.add(ByteStringDecoder.decode(new byte[]{}, 166));
        tableSets.put(ooOOoO0_2.oOOooo00(new byte[]{}, 243), firstSet);
        HashSet secondSet = new HashSet(1);
        secondSet.add(ooOOoO0_2.oOOooo00(new byte[]{}, 40));
        tableSets.put(ooOOoO0_2.oOOooo00(new byte[]{}, 26), secondSet);
        HashSet thirdSet = new HashSet(1);
        thirdSet.add(ooOOoO0_2.oOOooo00(new byte[]{}, 92));
        tableSets.put(ooOOoO0_2.oOOooo00(new byte[]{}, 16), thirdSet);
        HashSet fourthSet = new HashSet(1);
        fourthSet.add(ByteStringDecoder.decode(new byte[]{}, 138));
        tableSets.put(ByteStringDecoder.decode(new byte[]{}, 85), fourthSet);
        return new oo0O0o00_2(this, tableNames, tableSets, ooOOoO0_2.oOOooo00(new byte[]{}, 126));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> ooOOoO0() {
        // A new mutable map on every call, with a single key whose value is an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(RecordStore.class, Collections.emptyList());
        return hashMap;
    }

    // Lazily creates the DAO once, guarded by this instance's lock.
    @Override
    public RecordStore getPhraseDao() {
        RecordStore recordStore;
        // Fast path with no lock; the volatile field makes this read see a finished object.
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the first check and getting the lock. Without this, two instances could be
            // made and callers could hold different ones.
            if (this.phraseDao == null) {
                this.phraseDao = new PageDaoImpl(this);
            }
            // Copied to a local inside the lock, so the value returned is the one this thread saw
            // there.
            recordStore = this.phraseDao;
        }
        return recordStore;
    }
}
