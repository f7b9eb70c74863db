/*
 * Turns a 64-bit id into an encoded string and back: a keyed 64-bit block cipher runs, then the
 * CodecProvider encoder or decoder. The block is four 16-bit words. encrypt applies 32 rounds in
 * four groups of eight, alternating two round shapes that each combine a keyed 16-bit permutation
 * (substitute) with an XOR against the round counter i + 1. decrypt walks the same rounds
 * backwards, using inverse shapes built on substituteInverse. The round layout follows the
 * Skipjack cipher.
 */
package com.kwad.components.core.idcodec;

import protection.runtime.text.codec.impl.TextDecoder;

import com.kwad.sdk.core.codec.CodecProvider;

import java.nio.ByteBuffer;

public final class IdCipher {
    /**
     * Read only at indices 0 to 9, because round offsets are taken mod 10; each entry is XORed
     * into a table index.
     */
    private final int[] key;

    private IdCipher(int[] key) {
        this.key = key;
    }

    public static IdCipher create(int[] key) {
        return new IdCipher(key);
    }

    // Undoes encrypt by running the 32 rounds from last to first.
    private static long decrypt(long block, int[] key) {
        // Counts i from 31 down to 0; each group of eight uses the inverse of the shape that
        // encrypt used for the same i.
        int i = 31;
        while (i > 23) {
            block = mixRoundA(i, key, block);
            i--;
        }
        while (i > 15) {
            block = mixRoundB(i, key, block);
            i--;
        }
        while (i > 7) {
            block = mixRoundA(i, key, block);
            i--;
        }
        while (i >= 0) {
            block = mixRoundB(i, key, block);
            i--;
        }
        return block;
    }

    /**
     * Inverts encryptRound: with words w1..w4 from high to low, the new top word is
     * substituteInverse of w2, w3 and w4 move up one slot, and the low word becomes (i+1) ^ w1 ^
     * w2.
     */
    private static long mixRoundB(int i, int[] key, long block) {
        long word1 = (block >> 32) & 65535;
        long lowWords = ((block & 65535) << 16) | (((block >> 16) & 65535) << 32);
        long substituteInverse = substituteInverse(i, key, word1) << 48;
        long word0 = block >>> 48;
        return substituteInverse | lowWords | ((i + 1) ^ (word0 ^ word1));
    }

    /**
     * Inverts decryptRound: the new top word is substituteInverse of w2, w4 moves to the third
     * slot, w1 moves to the bottom, and the second slot gets (i+1) ^ that inverse ^ w3.
     */
    private static long mixRoundA(int i, int[] key, long block) {
        long word1 = (block >> 32) & 65535;
        long substituteInverse = substituteInverse(i, key, word1);
        return (substituteInverse(i, key, word1) << 48) | ((block & 65535) << 16) | (block >>> 48) | (((i + 1) ^ (substituteInverse ^ ((block >> 16) & 65535))) << 32);
    }

    // Keyed permutation of a 16-bit word, four table lookups per round.
    private static long substitute(int i, int[] key, long word) {
        // The word is split into two bytes, then four table steps each XOR one key entry into an
        // index.
        int low = (int) (255 & word);
        // Round i uses key entries 4i to 4i+3 mod 10, so round 2 uses entries 8, 9, 0 and 1.
        int offset = i * 4;
        int key0 = key[offset % 10];
        int key1 = key[(offset + 1) % 10];
        int key2 = key[(offset + 2) % 10];
        int key3 = key[(offset + 3) % 10];
        int[] table = SubstitutionTable.VALUES;
        int high = (int) (word >>> 8);
        int step1 = high ^ table[low ^ key0];
        int step2 = low ^ table[key1 ^ step1];
        int step3 = step1 ^ table[step2 ^ key2];
        // step3 becomes the high byte, and the last lookup XOR step2 becomes the low byte.
        return (table[step3 ^ key3] ^ step2) | ((long) step3 << 8);
    }

    // Inverse of substitute for the same round.
    private static long substituteInverse(int i, int[] key, long word) {
        int high = (int) (word >>> 8);
        int offset = i * 4;
        int key3 = key[(offset + 3) % 10];
        int key2 = key[(offset + 2) % 10];
        int key1 = key[(offset + 1) % 10];
        int key0 = key[offset % 10];
        int[] table = SubstitutionTable.VALUES;
        // Uses the key entries in reverse order, key3 first, undoing substitute's last step before
        // its earlier ones.
        int step1 = table[key3 ^ high] ^ ((int) word & 255);
        int step2 = high ^ table[step1 ^ key2];
        int step3 = step1 ^ table[step2 ^ key1];
        return ((long) (table[step3 ^ key0] ^ step2) << 8) | step3;
    }

    public final long decodeId(String id) {
        byte[] bytes = CodecProvider.getDecoder().decode(id);
        // The decoded bytes must be exactly eight, one long; anything else, including a null
        // result, throws with the input appended to the message.
        if (bytes == null || bytes.length != 8) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 179) + id);
        }
        // ByteBuffer reads big-endian, matching the putLong in encodeId.
        return decrypt(ByteBuffer.wrap(bytes).getLong(), this.key);
    }

    public final String encodeId(long value) {
        // Encrypts first, then writes the long big-endian into eight bytes for the encoder.
        return CodecProvider.getEncoder().encodeToString(ByteBuffer.allocate(8).putLong(encrypt(value, this.key)).array());
    }

    /**
     * Rounds 0–7 and 16–23 use encryptRound and rounds 8–15 and 24–31 use decryptRound; both are
     * forward rounds, and decrypt mirrors this order.
     */
    private static long encrypt(long block, int[] key) {
        int i = 0;
        while (i < 8) {
            block = encryptRound(i, key, block);
            i++;
        }
        while (i < 16) {
            block = decryptRound(i, key, block);
            i++;
        }
        while (i < 24) {
            block = encryptRound(i, key, block);
            i++;
        }
        while (i < 32) {
            block = decryptRound(i, key, block);
            i++;
        }
        return block;
    }

    private static long decryptRound(int i, int[] key, long block) {
        long word0 = block >>> 48;
        // Shifts the words down one slot: w4 moves to the top, substitute(w1) goes second, the
        // third slot gets (i+1) ^ w1 ^ w2, and w3 moves to the bottom.
        long substitute = (((i + 1) ^ (word0 ^ ((block >> 32) & 65535))) << 16) | (substitute(i, key, word0) << 32) | ((block & 65535) << 48);
        return ((block >> 16) & 65535) | substitute;
    }

    private static long encryptRound(int i, int[] key, long block) {
        long word0 = block >>> 48;
        // The new top word is w4 ^ (i+1) ^ substitute(w1); the next line computes substitute again
        // with the same inputs for the second slot.
        long mixed = (block & 65535) ^ ((i + 1) ^ substitute(i, key, word0));
        long substitute = (((block >> 32) & 65535) << 16) | (substitute(i, key, word0) << 32) | (mixed << 48);
        return ((block >> 16) & 65535) | substitute;
    }
}
