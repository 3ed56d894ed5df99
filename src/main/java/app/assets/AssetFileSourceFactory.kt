/*
 * Builds an AssetFileSource and calls getElements on it before returning it.
 */
package app.assets

import app.config.xml.AssetXmlLoader

object AssetFileSourceFactory : Function0<AssetXmlLoader> {
    override fun invoke():AssetXmlLoader{
        val source = AssetFileSource()
        source.getElements()
        return source
    }
}
