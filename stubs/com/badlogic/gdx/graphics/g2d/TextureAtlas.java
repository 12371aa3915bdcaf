// Stand-in for libGDX (TextureAtlas): reads a text .pack file (legacy format) and its page images.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextureAtlas {
    private final Map<String, TextureRegion> regions = new LinkedHashMap<String, TextureRegion>();

    public TextureAtlas(String packPath) {
        int slash = packPath.lastIndexOf('/');
        String dir = slash < 0 ? "" : packPath.substring(0, slash + 1);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Gdx.files.b(packPath).read(), "UTF-8"))) {
            Texture page = null;
            // Only xy and size are read: rotate, orig, offset, index and page-level settings are
            // ignored, so a rotated region keeps its packed size and carries no rotate flag,
            // unlike libGDX.
            String name = null;
            int[] xy = null, size = null;
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    page = null; // a blank line: the next name is a page image
                    continue;
                }
                int colon = line.indexOf(':');
                boolean indented = Character.isWhitespace(line.charAt(0));
                if (page == null) {
                    page = new Texture(Gdx.files.b(dir + line.trim()));
                } else if (colon < 0) {
                    name = line.trim();
                    xy = size = null;
                } else if (indented) {
                    String key = line.substring(0, colon).trim();
                    if (key.equals("xy")) xy = ints(line.substring(colon + 1));
                    else if (key.equals("size")) size = ints(line.substring(colon + 1));
                    if (name != null && xy != null && size != null) {
                        if (!regions.containsKey(name))
                            regions.put(name, new TextureRegion(page, xy[0], xy[1], size[0], size[1]));
                        name = null;
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading pack file: " + packPath, e);
        }
    }

    private static int[] ints(String value) {
        String[] parts = value.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** findRegion: null when the atlas has no region of that name */
    public TextureRegion a(String name) {
        return regions.get(name);
    }

    /** dispose */
    public void c() {
    }
}
