package cz.quararia.platform.apt;

import cz.quararia.platform.apt.model.TypeModel;
import cz.quararia.platform.apt.scripting.TemplateEngine;
import cz.quararia.platform.essentials.reflection.FieldHelper;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

import org.apache.commons.io.IOUtils;

/**
 * Abstract class extending {@link AbstractProcessor} for easier processing
 * purposes. The processing context and the template engine is initialized, the
 * processor is registered to be executed in every processing round and it is
 * easy to access it through this context while processing.
 * 
 * 
 * @see ProcessingContext
 */
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public abstract class AbstractAnnotationProcessor extends AbstractProcessor {

	private ProcessingContext ctx;

	private enum FileType {

		SOURCE, RESOURCE
	}

	/**
	 * Default constructor.
	 */
	public AbstractAnnotationProcessor() {
		// empty
	}

	@Override
	public synchronized void init(ProcessingEnvironment processingEnv) {
		super.init(processingEnv);
		// A new context per init, seeded with attributes that templates can read.
		this.ctx = new ProcessingContext(processingEnv);
		this.ctx.put("processorName", getClass().getName());
		this.ctx.put("processingTime", new Date());
	}

	@Override
	public Set<String> getSupportedAnnotationTypes() {
		Set<String> annotSet = null;

		Class<? extends Annotation>[] annot = getSupportedAnnotations();
		// Returning null defers to AbstractProcessor, which reads @SupportedAnnotationTypes on the
		// subclass.
		if (annot == null) {// super was not overriden -> process all annotations
			annotSet = super.getSupportedAnnotationTypes();
		} else {// process only specified annotations
			annotSet = new HashSet<String>(annot.length);
			for (Class<? extends Annotation> annotCls : annot) {
				annotSet.add(annotCls.getName());
			}
		}

		return annotSet;
	}

	protected abstract Class<? extends Annotation>[] getSupportedAnnotations();

	/**
	 * @see javax.annotation.processing.Processor#process(java.util.Set,
	 *      javax.annotation.processing.RoundEnvironment)
	 */
	@Override
	public boolean process(Set<? extends TypeElement> aAnnotations,
			RoundEnvironment roundEnv) {

		// Stays false when process() throws, so annotations are not claimed after a failure.
		boolean claimAnnot = false;
		//initialize round environment for this round in this processor
		this.ctx.initRound(roundEnv);
		
		//process the round
		try {
			// Any exception is logged rather than propagated, so compilation continues.
			claimAnnot = process();
		} catch (Exception e) {//notify about an error
			this.ctx
					.getLogger()
					.error("An unexpected exception occured during execution of %s.",null,e,getClass()
							.getName());
		} finally {
			// Runs even on failure, so no round environment leaks into the next round.
			this.ctx.destroyRound();
			// The context is dropped after the final round, and getProcessingContext() returns
			// null from then on.
			this.ctx = roundEnv.processingOver() ? null
					: this.ctx;
		}
		
		return claimAnnot;
	}
	
	/**
	 * Process the given annotated elements.
	 * @return If the processor is claiming the annotations as processed.
	 */
	protected abstract boolean process();

	protected void generateSourceFile(TypeModel model, String templateName){
		// The file name comes from the model's qualified name. No folder replacement happens for
		// sources.
		generateFile(FileType.SOURCE, model, templateName, null, null);
	}
	
	protected void generateResourceFile(TypeModel model, String templateName, String outputFilePathname){
		// Written under SOURCE_OUTPUT, then moved from "generated/java" to "generated/resources".
		generateFile(FileType.RESOURCE, model, templateName, "resources", outputFilePathname);
	}
	
	/**
	 * Always produces a resource. targetFolder replaces the "java" segment of the output path.
	 */
	protected void generateFile(TypeModel model, String templateName, String targetFolder, String outputFilePathname) {
		generateFile(FileType.RESOURCE, model, templateName, targetFolder, outputFilePathname);
	}
	
	protected void generateMultiModelResourceFile(Collection<? extends TypeModel> model, String templateName, String outputFilePathname){
		generateMultiModelFile(FileType.RESOURCE, model, templateName, "resources", outputFilePathname);
	}
	
	/**
	 * Always produces a resource, with every model's element recorded as an originating element.
	 */
	protected void generateMultiModelFile(Collection<? extends TypeModel> model, String templateName, String targetFolder, String outputFilePathname) {
		generateMultiModelFile(FileType.RESOURCE, model, templateName, targetFolder, outputFilePathname);
	}
	
	/**
	 * Generate a file from the template. I/O errors are logged, not thrown.
	 * 
	 * @param model
	 *            Model to be used to generate the source code.
	 * @param templateName
	 *            Name of the template which is independent to the file system
	 *            it is still relative to one of the class path's entry as usual
	 *            in the template engine.
	 */
	private void generateFile(FileType ftype, TypeModel model, String templateName,
			String targetFolder, String outputFilePathname) {

		Writer out = null;
		try {
			// get the filer
			Filer fil = this.getProcessingContext().getProcessingEnvironment()
					.getFiler();
			FileObject fo = null;
			if(ftype == FileType.SOURCE){
				// create the source file object with the originating element
				fo = fil.createSourceFile(model.getQualifiedName(), model.getElement());
			}else{
				// create the resource file object with the originating element
				fo = fil.createResource(StandardLocation.SOURCE_OUTPUT, "",
						outputFilePathname, model.getElement());
				// Must run before openWriter so the writer opens the rewritten path.
				replaceTargetFolder(fo, targetFolder);
			}
			
			// generate the code
			TemplateEngine te = this.getProcessingContext()
					.getTemplateEngine();
			// The template is rendered before opening the writer, so a template failure leaves no
			// half-written file.
			String content = te.generate(templateName, model);

			// write the file to filer
			out = fo.openWriter();
			out.write(content);
			this.getProcessingContext().getLogger().info("File %s generated.", model.getElement(), fo.toUri());
		} catch (IOException e) {
			// Only IOException is caught here. Other exceptions reach process(), which logs them.
			this.getProcessingContext().getLogger()
					.error("Unable to generate source file %s.", model.getElement(), e, model.getQualifiedName());
		} finally {
			// Tolerates a null writer when the failure happens before openWriter.
			IOUtils.closeQuietly(out);
		}
	}
	
	private void generateMultiModelFile(FileType ftype, Collection<? extends TypeModel> model, String templateName,
			String targetFolder, String outputFilePathname) {

		Writer out = null;
		// The set removes duplicate originating elements when several models share one element.
		Set<Element> elmSet = new HashSet<Element>();
		for (TypeModel tm : model) {
			elmSet.add(tm.getElement());
		}
		// The collection must be non-empty, because elements[0] is read for logging. With HashSet
		// ordering, which element comes first is arbitrary.
		Element[] elements = elmSet.toArray(new Element[elmSet.size()]);
		
		try {
			// get the filer
			Filer fil = this.getProcessingContext().getProcessingEnvironment()
					.getFiler();
			FileObject fo = null;
			if(ftype == FileType.SOURCE){
				// create the source file object with the originating elements
				fo = fil.createSourceFile(outputFilePathname, elements);
			}else{
				// create the resource file object with the originating elements
				fo = fil.createResource(StandardLocation.SOURCE_OUTPUT, "",
						outputFilePathname, elements);
				replaceTargetFolder(fo, targetFolder);
			}
			
			// generate the code
			TemplateEngine te = this.getProcessingContext()
					.getTemplateEngine();
			// The whole collection, not a single model, is handed to the template.
			String content = te.generate(templateName, model);

			// write the file to filer
			out = fo.openWriter();
			out.write(content);
			this.getProcessingContext().getLogger().info("File %s generated.", elements[0], fo.toUri());
		} catch (IOException e) {
			this.getProcessingContext().getLogger()
					.error("Unable to generate source file %s.", elements[0], e, outputFilePathname);
		} finally {
			IOUtils.closeQuietly(out);
		}
	}
	
	/**
	 * This method uses reflection to replace the original 'generated/java'
	 * folder in the path of the file behind the given file object with
	 * 'generated/targetFolder'. The file is looked up in the hidden field "f"
	 * or, if not found, "file" of the wrapped "javaFileObject". Failures are
	 * logged.
	 * 
	 * @param fileObject
	 *            JavaResourceObject to be modified (must be retrieved from
	 *            Filer.createResource method)
	 * @param targetFolder
	 *            name of the final folder
	 */
	private void replaceTargetFolder(FileObject fileObject, String targetFolder){
		// Example on Unix with targetFolder "resources": ".../generated/java/a.xml" becomes
		// ".../generated/resources/a.xml". Every occurrence in the path is replaced.
		String originalFolder = "generated"+File.separator+"java";
		String newFolder = "generated"+File.separator+targetFolder;
		
		try {
			// Depends on filer internals: a field "javaFileObject" holding an object with a file
			// field named "f" or "file".
			Field javaFileField = FieldHelper.getField(fileObject.getClass(), "javaFileObject");
			
			javaFileField.setAccessible(true);
			//private fields
			Object javaFile = javaFileField.get(fileObject);
			
			//private file field, named either "f" or "file"
			Field resourceFileField = FieldHelper.getField(javaFile.getClass(), "f");
			// The null check assumes getField returns null for a missing name.
			if(resourceFileField == null)
				resourceFileField = FieldHelper.getField(javaFile.getClass(), "file");
			
			resourceFileField.setAccessible(true);
			Object resourceFile = resourceFileField.get(javaFile);

			//set new file with modified path
			resourceFileField.set(javaFile, new File(resourceFile.toString().replace(originalFolder, newFolder)));
		    
		} catch (Exception e) {
			// On failure, the file is only logged and stays in its original folder.
			this.getProcessingContext().getLogger()
			.error("Unable to replace the original directory \"%s\" of file \"%s\" to the target directory \"%s\".", null, e, originalFolder, fileObject.toUri(), newFolder);
		}
	}

	/**
	 * Null before init and after the final round.
	 */
	protected ProcessingContext getProcessingContext() {
		return this.ctx;
	}

}
