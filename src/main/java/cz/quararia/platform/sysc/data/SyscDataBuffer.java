package cz.quararia.platform.sysc.data;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Abstraktní implementace bufferu pro zpracování dat.
 * Prvky jsou vkládány a zpracovávány ve správném pořadí
 * podle závislostí mezi prvky.
 */
@UESComponent
@Prototype
public abstract class SyscDataBuffer<T> {

    /**
     * Interní buffer prvků, který je ve správném pořadí pro účely zpracování.
     */

    private List<T> sortedObjects = new ArrayList<>();

    /**
     * The logger is injected by name; getProgressLog returns null if injection did not happen.
     */
    @Named("cz.quararia.platform.sysc.data.SyscDataBuffer")
    private UESLogger progressLog;

    /**
     * Dvojice metod, které je nutné implementovat v klientovi resp. v potomkovi.
     */
    protected abstract boolean dependsOn(T aObject1, T aObject2);

    protected abstract boolean equals(T aObject1, T aObject2);

    /**
     * Metoda, která se volá při zpracování daného prvku.
     */
    protected abstract void process(T aObject);

    /**
     * Metoda, která je volána při vkládání prvků, které jsou ve vzájemné cyklické relaci.
     * @param newObject Vkládaný objekt, sousedící s <code>below</code> (potomkem) a <code>above</code> (rodičem).
     * @param above Objekt, který je cyklicky závislý na <code>newObject</code>, tato relace ale nebyla nalezena dříve
     *                kvůli pořadí zpracování prvků.
     * @param below Objekt, kterýin je cyklicky závislý na <code>above</code>.
     */
    protected void handleCyclicalRelation(T newObject, T above, T below) {
        // Cyklické relace nejsou standardně podporované - metoda tedy pouze hlásí chybu.
        throw new RuntimeException(String.format("Cyclic relation detected. " +
                "Object %s is superior to %s but it is already dependent on %s.", newObject, above, below));
    }

    /**
     * Metoda, která je volána v případě, kdy při vkládá prvek má duplicitu v aktuálním seznamu prvků.
     * @param objectToAdd Prvek, který je vkládán.
     * @param objectInStorage Duplikátní prvek, který je v seznamu prvků.
     * @return Vkládaný prvek, buď pozměněný tak, aby nebyl duplicitní, nebo <code>null</code>, pokud se vnitřním řazení
     *          buffru duplicita vyřeší sama, nebo pokud mají zůstat zachovány naposledy vložené hodnoty.
     */
    protected T handleDuplicateObject(T objectToAdd, T objectInStorage) {
        // Výchozí implementací je throw exception.
        throw new RuntimeException(String.format("Duplicate objects detected. Object %s is equal to object %s.",
                objectToAdd, objectInStorage));
    }

    /**
     * Inserts an object so that every object placed after it does not come before something it
     * needs. Returns the stored object, which after duplicate handling may differ from the
     * argument.
     */
    public T put(T object) {

        T result = object;

        /* Nejprve je nutné zkontrolovat, zdali se v bufferu nenachází daný objekt (popř. rodič).
        * Pokud ano, není nutné ho vkládat.
        */

        for (int i = 0; i < sortedObjects.size(); i++) {
            T actualItem = sortedObjects.get(i);
            // Pokud se stejné vloží nový rodič, odstraní se ze seznamu starý rodič.
            if (equals(result, actualItem)) {
                // Pokud se metoda vrací a vrací se null, tj. naposledy vložené hodnoty se zachovají.
                if( (result = handleDuplicateObject(object, actualItem)) == null){
                    return actualItem;
                }
                // The old equal element is removed before reinsertion, so at most one of them
                // stays in the list. The break is needed because removal shifts the indexes.
                sortedObjects.remove(i);
                break;
            }
        }

        /* Dále postupně projdeme prvky. Potřebujeme najít první prvek, který je na něm závislý.
        *  Před tento přidaný prvek následně přidáváme. */
        int j = 0;
        // Linear scan for the first element that depends on the new one; if none does, j ends at
        // size() and the object is appended. Example: with [A, B] where only B depends on X, X is
        // inserted at index 1, giving [A, X, B].
        while (j < sortedObjects.size()) {
            if (dependsOn(sortedObjects.get(j), result)) {
                break;
            }
            j++;
        }
        sortedObjects.add(j, result);

        /*
         * Kontrola, zdali následně nemusíme prvek přesunout blíže k rodiči
         * Tuto kontrolu musíme provést kvůli pořadí zpracování. Je možné, že prvek je potomkem více jak jednoho
         * jiného prvku. Zpracování prvku probíhá ve stejném pořadí, ve kterém jsou prvky přidány do outputu metody.
         * Aktuálně jsme našli prvek, který je na daném závislý a vložíme před něj (nyní máme seznam [Potomek, Rodič])
         * nicméně existuje-li jiný rodič, na kterém je závislý, a my jej nezpracujeme před aktuálním rodičem,
         * objeví se chyba (pro správné pořadí zpracování je nutné mít seznam [Rodič1, Potomek, Rodič2]). Výsledkem
         * této smyčky je ověření, zdali pouze mezi i-1 a i+1 se nachází nějaký závislý objekt. Protože i-1 je prvek,
         * na kterém závisíme (ze kterého jsme vytáhli i) a i+1 je rodič prvku i-1, můžeme tuto kontrolu aplikovat
         * i na vlastní prvek.                
         */
        for (int i = j + 1; i < sortedObjects.size(); i++) {

            // Cyklickou relaci nebylo možné ošetřit dříve - z důvodu správného pořadí prvků.
            if (dependsOn(result, sortedObjects.get(i))) {
                // The arguments are the new object, the element now right after it, and the
                // conflicting later element. The call is made for each such conflict unless the
                // handler throws.
                handleCyclicalRelation(result, sortedObjects.get(j + 1), sortedObjects.get(i));
            }
        }

        return result;
    }

    /**
     * Processes the elements in sorted order and then empties the buffer. If process throws, the
     * clear is skipped and every element stays buffered, including those already processed.
     */
    public void flush() {

        for (T object : sortedObjects) {
            process(object);
        }
        sortedObjects.clear();
    }

    /**
     * Counts only the buffered elements that have not been flushed.
     */
    public int size() {
        return sortedObjects.size();
    }

    protected UESLogger getProgressLog() {
        return progressLog;
    }
}
