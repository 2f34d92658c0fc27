package cz.quararia.platform.process.entity;

/**
 * @hidden Stav průběhu procesu v úložišti procesů. Úložiště procesů je jen kontrakt (bez implementace), třída
 *         proto zatím nenese žádné atributy.
 */
public class ProcessProgress {

}
