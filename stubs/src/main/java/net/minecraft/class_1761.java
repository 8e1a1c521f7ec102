// Stand-in for Minecraft's CreativeModeTab and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 displayItems;

    private class_1761(class_7913 builder) {
        title = builder.title;
        icon = builder.icon;
        displayItems = builder.displayItems;
    }

    public class_2561 method_7737() {
        return title;
    }

    public class_1799 method_7747() {
        // Calls the supplier every time, whereas Minecraft's tab keeps the first icon it gets.
        return icon.get();
    }

    /** The tab's entries, as its display-items generator gives them. */
    public List<class_1799> displayItems() {
        List<class_1799> entries = new ArrayList<>();
        // Runs the generator again on each call with empty parameters, whereas Minecraft's tab
        // keeps the entries built once by buildContents.
        displayItems.accept(new class_8128(), item -> entries.add(new class_1799(item)));
        return entries;
    }

    public static class class_8128 {
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 displayItems;

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }
}
