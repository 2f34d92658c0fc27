package cz.quararia.platform.process.entity;

/**
 * @hidden Událost procesu v úložišti procesů. Úložiště procesů je jen kontrakt (bez implementace), třída
 *         proto zatím nenese žádné atributy.
 */
public class ProcessEvent {

}
