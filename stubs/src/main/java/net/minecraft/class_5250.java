// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_124> formats = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    /**
     * Lists formats; Minecraft merges them into the text's style.
     */
    public class_5250 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    public List<class_124> getFormats() {
        return formats;
    }
}
