package app.lock.screen;

import java.nio.charset.Charset;

import app.base.logging.Logger;
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2;

/**
 * Logs every throwable it receives together with a fixed message.
 */
public final class ErrorLogConsumer implements ooOOoO0_2 {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        UpdateReceiver host = UpdateReceiver.instance;
        Logger logger = AppNameComparator.getLogger();
        String message = senderAction();
        logger.error(error, message);
    }

    /**
     * Decodes the log message: each byte from the last down to the second is XOR-ed with the
     * byte before it, then the first byte is XOR-ed with a fixed key.
     */
    private String senderAction() {
        byte[] bytes = {};
        for (int i = 16; i >= 1; i--) {
            int prev = i - 1;
            byte before = bytes[i];
            bytes[i] = (byte) (before ^ bytes[prev]);
        }
        bytes[0] = (byte) ((byte) 44 ^ bytes[0]);
        Charset charset = oOo000Oo.O000OO0O.ooO00ooO.ooO00ooO;
        return new String(bytes, charset);
    }
}
