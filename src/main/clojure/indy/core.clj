(ns indy.core
  (:require [clj-time.format :as f]
            [clj-time.core :as t]
            [clojure.string :as s]
            [clojure.java.io :as io]
            [clojure.java.shell :refer [sh]])
  (:gen-class))

;; Tags a single line: blank lines give nothing, lines starting with "%" are
;; comments, everything else is code with its leading whitespace count.
(defn tag-line [^String line]
  (let [trimmed (.trim line)]
   (cond
    (empty? trimmed) []
    ;; Code lines count the leading whitespace of the untrimmed line, so a tab counts the same as a
    ;; space.
    (.startsWith trimmed "%") [{:tag :comment}]
    :else [{:tag :code :indentation (count (take-while #(Character/isWhitespace %) line))}])))

;; A reducer function - it receives an integer number and a state consisting of
;; a stack of [depth level] pairs and a result, and produces the new state
;; (stack, result); the level for the number is appended to the result.
(defn redux
 [{[[depth level] & t :as stack] :stack result :result :as state} e]
 ;; Starting from ([0 0]), widths 0,4,8,4,2 give levels 0,1,2,1,1: a narrower width pops entries
 ;; until one is not deeper than it, so 2 becomes a new level 1 beside 0.
 (cond
  (or (nil? depth) (> e depth)) (let [level (or level -1)] {:stack (conj stack [e (inc level)]) :result (conj result (inc level))})
  (= e depth)                   {:stack stack :result (conj result level)}
  :else                         (redux {:stack t :result result} e)))

;; Based on the supplied tagged lines, produces a collection containing
;; the nesting level of each code line's indentation.
(defn analyze
  [tagged-lines]
   ;; Only code lines feed the reducer, so comment lines get no level.
   (-> (reduce redux {:stack '([0 0]) :result []} (mapcat (fn [{:keys [tag indentation]}] (if (= tag :code) [indentation] [])) tagged-lines))
       :result))

;; Reads all lines of f eagerly into a vector, closing the reader afterwards.
(defn read-lines
  [f]
  (with-open [rdr (io/reader f)] (reduce conj [] (line-seq rdr))))

(defn stats
  [filename changes indentation tagged-lines blocks]
  ;; A file without code lines gives 0 for max and 0.0 for avg.
  (let [max  (apply clojure.core/max 0 indentation)
        avg  (if (empty? indentation) 0.0 (double (/ (reduce + indentation) (count indentation))))
        tags (group-by :tag tagged-lines)]
    {:filename filename :git changes :max max :avg avg :freqs (frequencies indentation) :comments (+ blocks (count (:comment tags))) :loc (count (:code tags))}))

(defn git-cmd
  [dir name]
  ;; Commits come in blocks: a -- separator line, the author, the short date, then numstat lines.
  (let [d (t/minus (t/now) (t/years 1))
        ds (f/unparse (f/formatter "yyyy-MM-dd") d)]
    ["git" "log" "--pretty=format:--\n%aN\n%ad" "--date=short" "--numstat" (str "--after=" ds) name :dir dir]))

(defn quote-str
  [t]
  (str \" t \") )

(defn process-git-entry
  [entry]
  (if (empty? entry)
    nil
    (let [parts (s/split-lines entry)
          committer (nth parts 0 nil)
          date (nth parts 1 nil)
          change-line (nth parts 2 nil)]
      ;; Only the first numstat line of each commit is used.
      (if change-line
        (let [cols (s/split change-line #"\t")
              additions (nth cols 0 nil)
              deletions (nth cols 1 nil)]
            {:committer (quote-str committer) :date (quote-str date) :additions (read-string additions) :deletions (read-string deletions) }
        )
        nil))))


(defn process-git
  [output]
  ;; Output opens with the separator, so the first piece is empty, becomes nil and is dropped.
  (remove nil? (map process-git-entry (s/split output #"--\n"))))

(defn extract-dir
  [file]
  (let [f (io/file file)
        dir (.getParent f)
        name (.getName f)]
    (if (.exists f) [dir name] nil)))

(defn run-git
  [file]
  (let [[dir name] (extract-dir file)
        cmd (git-cmd dir name)
        res (apply sh cmd)
        out (:out res)]
    ;; A failed call or an empty log gives {} instead of a sequence.
    (if (and (= 0 (:exit res)) (not (empty? out)))
      (process-git out)
      {})))

(defn -main
  [& files]
  (doseq [f files]
    ;; Java's . does not match a newline, so only one-line block comments are counted, and each is
    ;; replaced by a line break.
    (let [filename (.getAbsolutePath (io/file f))
          content (slurp f)
          blocks (count (mapcat s/split-lines (re-seq #"\/\*.*?\*\/" content)))
          tagged-lines (->> (s/replace content #"\/\*(.*?)\*\/"  "\n")
                            s/split-lines
                            (mapcat tag-line))
          indentation (analyze tagged-lines)
          changes (run-git filename)]
      (println (stats filename changes indentation tagged-lines blocks)))))
