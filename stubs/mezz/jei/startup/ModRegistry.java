// Stand-in for JEI's registry: keeps the ingredient info the plugins give it.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IModRegistry;

public class ModRegistry implements IModRegistry {

    public static class IngredientInfo {
        public final Object ingredient;
        public final List<String> description;

        IngredientInfo(Object ingredient, List<String> description) {
            this.ingredient = ingredient;
            this.description = description;
        }
    }

    public final List<IngredientInfo> ingredientInfo = new ArrayList<>();

    /**
     * This stub ignores ingredientClass and keeps only the ingredient and the keys, while JEI uses
     * that class.
     */
    @Override
    public <T> void addIngredientInfo(T ingredient, Class<? extends T> ingredientClass, String... descriptionKeys) {
        ingredientInfo.add(new IngredientInfo(ingredient, Arrays.asList(descriptionKeys)));
    }
}
