// A folder's kind (e.g. that it holds videos) is kept in its tag, which ShareLink.isTagged() reads.
package app.media.store

import app.gallery.model.ShareLink

var ShareLink.kind: String
    get() = tag
    set(value) {
        tag = value
    }
