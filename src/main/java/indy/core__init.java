/*
 * Sets up the Clojure namespace indy.core from Java. The static block first calls __init0, which
 * fills the static fields with vars, symbols, keywords and metadata maps. It then pushes namespace
 * and class-loader thread bindings and runs load. load switches into indy.core, runs the
 * namespace's loading step and a ref transaction, and then gives each of the twelve vars its
 * metadata and a function object as its root value. All shared state lives in the public static
 * fields, written in __init0 and read by load, so __init0 must run first.
 */
package indy;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init
{
	/**
	 * Var for clojure.core/in-ns, whose root function load calls to make indy.core the current
	 * namespace.
	 */
	public static Var inNsVar;
	/**
	 * indyNsSymbol and clojureCoreSymbol are compared in load; as distinct unqualified names they
	 * are never equal, so the transaction step always runs.
	 */
	public static AFn indyNsSymbol;
	public static AFn clojureCoreSymbol;
	/**
	 * Each defined function has four fields: its Var, its arglists list, its source line and its
	 * full metadata map; load itself reads only the Var and the map of each group.
	 */
	public static Var tagLineVar;
	public static Keyword arglistsKeyword;
	public static Object tagLineArglists;
	public static Keyword lineKeyword;
	public static Object tagLineLine;
	public static Keyword columnKeyword;
	/**
	 * Boxed 1, shared as the column value, since every definition starts in column 1.
	 */
	public static Object columnOne;
	public static Keyword fileKeyword;
	/**
	 * Map with :arglists, :line, :column and :file keys that load installs with setMeta before it
	 * binds the var's root.
	 */
	public static AFn tagLineMeta;
	public static Var reduxVar;
	public static Object reduxArglists;
	public static Object reduxLine;
	public static AFn reduxMeta;
	public static Var analyzeVar;
	public static Object analyzeArglists;
	public static Object analyzeLine;
	public static AFn analyzeMeta;
	public static Var readLinesVar;
	public static Object readLinesArglists;
	public static Object readLinesLine;
	public static AFn readLinesMeta;
	public static Var statsVar;
	public static Object statsArglists;
	public static Object statsLine;
	public static AFn statsMeta;
	public static Var gitCmdVar;
	public static Object gitCmdArglists;
	public static Object gitCmdLine;
	public static AFn gitCmdMeta;
	public static Var quoteStrVar;
	public static Object quoteStrArglists;
	public static Object quoteStrLine;
	public static AFn quoteStrMeta;
	public static Var processGitEntryVar;
	public static Object processGitEntryArglists;
	public static Object processGitEntryLine;
	public static AFn processGitEntryMeta;
	public static Var processGitVar;
	public static Object processGitArglists;
	public static Object processGitLine;
	public static AFn processGitMeta;
	public static Var extractDirVar;
	public static Object extractDirArglists;
	public static Object extractDirLine;
	public static AFn extractDirMeta;
	public static Var runGitVar;
	public static Object runGitArglists;
	public static Object runGitLine;
	public static AFn runGitMeta;
	public static Var mainVar;
	public static Object mainArglists;
	public static Object mainLine;
	public static AFn mainMeta;

	/**
	 * Runs once, when the class is first initialized, so the namespace is set up on first use of
	 * this class and not again.
	 */
	static
	{
		__init0();
		// Pushes thread bindings for the current namespace and this class's own loader; the
		// matching pop in the finally block runs even when load throws, so the calling thread gets
		// its earlier bindings back.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("indy.core__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			Var.popThreadBindings();
		}
	}

	/**
	 * Runs inside the bindings pushed by the static block. It calls in-ns with indy.core, then the
	 * loading step, then the transaction, and only after that binds the twelve vars in source
	 * order; any Throwable is passed on through rethrow.
	 */
	public static void load()
	{
		try
		{
			((IFn)core__init.inNsVar.getRawRoot()).invoke(core__init.indyNsSymbol);
			// Runs the namespace's loading function with no arguments, before any var of this
			// namespace is bound.
			new core$loading__5340__auto____21().invoke();
			if (!core__init.indyNsSymbol.equals(core__init.clojureCoreSymbol))
			{
				// The Callable is run inside a ref transaction, which may run it more than once if
				// the transaction retries on conflict.
				LockingTransaction.runInTransaction((Callable)new core$fn__765());
			}
			// line 9, column 1
			final Var tagLineVar = core__init.tagLineVar;
			tagLineVar.setMeta((IPersistentMap)core__init.tagLineMeta);
			// bindRoot makes the new function object the var's root value, seen by every thread
			// that has no binding of its own for it.
			tagLineVar.bindRoot(new core$tag_line());
			
			// line 15, column 1
			final Var reduxVar = core__init.reduxVar;
			reduxVar.setMeta((IPersistentMap)core__init.reduxMeta);
			reduxVar.bindRoot(new core$redux());
			
			// line 20, column 1
			final Var analyzeVar = core__init.analyzeVar;
			analyzeVar.setMeta((IPersistentMap)core__init.analyzeMeta);
			analyzeVar.bindRoot(new core$analyze());
			
			// line 26, column 1
			final Var readLinesVar = core__init.readLinesVar;
			readLinesVar.setMeta((IPersistentMap)core__init.readLinesMeta);
			readLinesVar.bindRoot(new core$read_lines());
			
			// line 30, column 1
			final Var statsVar = core__init.statsVar;
			statsVar.setMeta((IPersistentMap)core__init.statsMeta);
			statsVar.bindRoot(new core$stats());
			
			// line 36, column 1
			final Var gitCmdVar = core__init.gitCmdVar;
			gitCmdVar.setMeta((IPersistentMap)core__init.gitCmdMeta);
			gitCmdVar.bindRoot(new core$git_cmd());
			
			// line 41, column 1
			final Var quoteStrVar = core__init.quoteStrVar;
			quoteStrVar.setMeta((IPersistentMap)core__init.quoteStrMeta);
			quoteStrVar.bindRoot(new core$quote_str());
			
			// line 43, column 1
			final Var processGitEntryVar = core__init.processGitEntryVar;
			processGitEntryVar.setMeta((IPersistentMap)core__init.processGitEntryMeta);
			processGitEntryVar.bindRoot(new core$process_git_entry());
			
			// line 50, column 1
			final Var processGitVar = core__init.processGitVar;
			processGitVar.setMeta((IPersistentMap)core__init.processGitMeta);
			processGitVar.bindRoot(new core$process_git());
			
			// line 53, column 1
			final Var extractDirVar = core__init.extractDirVar;
			extractDirVar.setMeta((IPersistentMap)core__init.extractDirMeta);
			extractDirVar.bindRoot(new core$extract_dir());
			
			// line 59, column 1
			final Var runGitVar = core__init.runGitVar;
			runGitVar.setMeta((IPersistentMap)core__init.runGitMeta);
			runGitVar.bindRoot(new core$run_git());
			
			// line 68, column 1
			final Var mainVar = core__init.mainVar;
			mainVar.setMeta((IPersistentMap)core__init.mainMeta);
			mainVar.bindRoot(new core$_main());
		}
		catch (Throwable thrown)
		{
			// rethrow always throws, so this throw is never reached; it only gives load a way to
			// end without a return path and lets checked exceptions out without wrapping them.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Fills every static field. RT.var finds or creates each var in its namespace, so a second
	 * call yields the same Var objects but new symbol, list and map values.
	 */
	public static void __init0()
	{
		core__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
		core__init.indyNsSymbol = Symbol.intern(null, "indy.core");
		core__init.clojureCoreSymbol = Symbol.intern(null, "clojure.core");
		core__init.tagLineVar = (Var)RT.var("indy.core", "tag-line");
		core__init.arglistsKeyword = RT.keyword(null, "arglists");
		// One-element list holding the vector [line], recording that tag-line takes exactly one
		// argument.
		core__init.tagLineArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "line")) }));
		core__init.lineKeyword = RT.keyword(null, "line");
		// The line and column values mirror the position of each definition in indy/core.clj, for
		// example 9 and 1 for tag-line, and match the line comments in load; they only feed metadata
		// and do not change behaviour.
		core__init.tagLineLine = 9;
		core__init.columnKeyword = RT.keyword(null, "column");
		core__init.columnOne = 1;
		core__init.fileKeyword = RT.keyword(null, "file");
		// Built from new keyword and value objects rather than from the fields above; keywords are
		// interned, so the keys are the same objects as arglistsKeyword, lineKeyword and the rest.
		core__init.tagLineMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "line")) })), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.reduxVar = (Var)RT.var("indy.core", "redux");
		// Records a two-argument signature. The first argument is a map taken as state, with
		// :result bound to result and :stack split into its first item [depth level] and the rest
		// t. The second argument is e. For example, a state with :stack [[2 4] [1 2]] gives depth
		// 2, level 4 and t ([1 2]).
		core__init.reduxArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.vector(RT.vector(Symbol.intern(null, "depth"), Symbol.intern(null, "level")), Symbol.intern(null, "&"), Symbol.intern(null, "t"), RT.keyword(null, "as"), Symbol.intern(null, "stack")), RT.keyword(null, "stack"), Symbol.intern(null, "result"), RT.keyword(null, "result"), RT.keyword(null, "as"), Symbol.intern(null, "state")), Symbol.intern(null, "e")) }));
		core__init.reduxLine = 15;
		core__init.reduxMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.vector(RT.vector(Symbol.intern(null, "depth"), Symbol.intern(null, "level")), Symbol.intern(null, "&"), Symbol.intern(null, "t"), RT.keyword(null, "as"), Symbol.intern(null, "stack")), RT.keyword(null, "stack"), Symbol.intern(null, "result"), RT.keyword(null, "result"), RT.keyword(null, "as"), Symbol.intern(null, "state")), Symbol.intern(null, "e")) })), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.analyzeVar = (Var)RT.var("indy.core", "analyze");
		core__init.analyzeArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "tagged-lines")) }));
		core__init.analyzeLine = 20;
		core__init.analyzeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "tagged-lines")) })), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.readLinesVar = (Var)RT.var("indy.core", "read-lines");
		core__init.readLinesArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "f")) }));
		core__init.readLinesLine = 26;
		core__init.readLinesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "f")) })), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.statsVar = (Var)RT.var("indy.core", "stats");
		// stats is recorded with five positional arguments, in this order: filename, changes,
		// indentation, tagged-lines, blocks.
		core__init.statsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "filename"), Symbol.intern(null, "changes"), Symbol.intern(null, "indentation"), Symbol.intern(null, "tagged-lines"), Symbol.intern(null, "blocks")) }));
		core__init.statsLine = 30;
		core__init.statsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "filename"), Symbol.intern(null, "changes"), Symbol.intern(null, "indentation"), Symbol.intern(null, "tagged-lines"), Symbol.intern(null, "blocks")) })), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.gitCmdVar = (Var)RT.var("indy.core", "git-cmd");
		core__init.gitCmdArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "dir"), Symbol.intern(null, "name")) }));
		core__init.gitCmdLine = 36;
		core__init.gitCmdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "dir"), Symbol.intern(null, "name")) })), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.quoteStrVar = (Var)RT.var("indy.core", "quote-str");
		core__init.quoteStrArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "t")) }));
		core__init.quoteStrLine = 41;
		core__init.quoteStrMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "t")) })), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.processGitEntryVar = (Var)RT.var("indy.core", "process-git-entry");
		core__init.processGitEntryArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "entry")) }));
		core__init.processGitEntryLine = 43;
		core__init.processGitEntryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "entry")) })), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.processGitVar = (Var)RT.var("indy.core", "process-git");
		core__init.processGitArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "output")) }));
		core__init.processGitLine = 50;
		core__init.processGitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "output")) })), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.extractDirVar = (Var)RT.var("indy.core", "extract-dir");
		core__init.extractDirArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) }));
		core__init.extractDirLine = 53;
		core__init.extractDirMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) })), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.runGitVar = (Var)RT.var("indy.core", "run-git");
		core__init.runGitArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) }));
		core__init.runGitLine = 59;
		core__init.runGitMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "file")) })), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
		core__init.mainVar = (Var)RT.var("indy.core", "-main");
		// The & symbol marks files as the rest argument, so -main accepts zero or more file
		// arguments.
		core__init.mainArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "files")) }));
		core__init.mainLine = 68;
		core__init.mainMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "files")) })), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "indy/core.clj");
	}
	
	// Rethrows any throwable, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type parameter is unchecked and erased, so no ClassCastException occurs
		// and the same throwable object propagates. At the call site T is inferred as
		// RuntimeException, so load needs no throws clause.
		throw (T)thrown;
	}
}
