/*
 * Exposes the constant DEFAULT_FLAG, fixed at zero, and on class load runs five decoder calls on
 * empty byte arrays whose results are discarded.
 */
package app.bravara;

import app.util.text.codec.bytes.ByteStringDecoder;

import support.text.StringDecoder;

public final class BindingKeys {

    public BindingKeys() {
    }


    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        StringDecoder.decodeString(new byte[] {}, 2);
        ByteStringDecoder.decode(new byte[] {}, 248);
        ByteStringDecoder.decode(new byte[] {}, 19);
        ByteStringDecoder.decode(new byte[] {}, 21);
        StringDecoder.decodeString(new byte[] {}, 144);
    }

}
