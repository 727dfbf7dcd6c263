package net;

import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory the page connections use for https.
 */
class ConnectionConfig {

    static SSLSocketFactory create() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
