package share.file.provider;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider (manifest entry with res/xml/app_file_paths.xml): it hands out content URIs
 * for files the clean pages open in other apps.
 */
public class AppFileProvider extends FileProvider {
}
